package com.yandex.passport.internal.badges;

import kotlin.collections.CollectionsKt;

import app.util.CommonUtilsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class BadgeInfo {

    public final Map<String, String> descriptions;

    public final String id;

    public final Map<String, String> urls;

    public final Map<String, String> titles;

    /** The badge's icon urls for the night theme, by language (the last map the loader gives). */
    public final Map<String, String> darkUrls;

    /**
     * Only id and titles are checked for null; urls and darkUrls are stored as given and may
     * be null.
     */
    public BadgeInfo(String id, HashMap<String, String> titles, LinkedHashMap<String, String> linkedHashMap, LinkedHashMap<String, String> linkedHashMap2) {
        CommonUtilsKt.checkParameterNotNull(id, "id");
        CommonUtilsKt.checkParameterNotNull(titles, "titles");
        this.id = id;
        this.titles = titles;
        this.urls = linkedHashMap;
        // The loader's description map (the second) is the badge's text, shown as its title.
        this.descriptions = titles;
        this.darkUrls = linkedHashMap2;
    }

    // Falls back to the English entry, then to any entry, then to an empty string.
    public static String localize(String language, Map<String, String> map) {
        String str2 = map.get(language);
        if (str2 != null) {
            return str2;
        }
        String str3 = map.get(Locale.ENGLISH.getLanguage());
        if (str3 != null) {
            return str3;
        }
        // First value in the map's own iteration order; for a HashMap that order is unspecified,
        // so this pick may vary.
        String next = (String) CollectionsKt.firstOrNull((Iterable) map.values());
        return next == null ? "" : next;
    }
}
