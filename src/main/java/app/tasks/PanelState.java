/*
 * Plain mutable holder for one panel's state, with no logic of its own: its feature id, decor root
 * view, created and shown views, menu and presenter, saved menu bundle, layout values and status
 * flags.
 */
package app.tasks;

import android.os.Bundle;
import android.view.View;

import menu.PanelMenu;
import menu.PanelMenuPresenter;

import themes.ThemedContext;

public final class PanelState {
    public int background;
    public DialogRootView decorView;
    public View createdPanelView;
    public View shownPanelView;
    public ThemedContext context;
    public int gravity;
    public Bundle frozenMenuState;
    public int featureId;
    public boolean isHandled;
    public boolean wasLastOpen;
    public boolean refreshDecorView;
    public boolean refreshMenuContent;
    public boolean qwertyMode;
    public PanelMenu menu;
    public PanelMenuPresenter menuPresenter;
    public int windowAnimations;
}
