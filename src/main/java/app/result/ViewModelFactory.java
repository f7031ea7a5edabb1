package app.result;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.v0_2;

public final class ViewModelFactory implements v0_2 {
    @Override
    public final q0_2 a(Class cls) {
        return new PassportViewModel(true);
    }
}
