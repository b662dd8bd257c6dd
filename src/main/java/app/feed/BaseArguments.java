package app.feed;

import android.os.Bundle;

public abstract class BaseArguments implements jb.f {
    @Override // jb.f
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("url", getUrl());
        return bundle;
    }

    public abstract String getUrl();
}
