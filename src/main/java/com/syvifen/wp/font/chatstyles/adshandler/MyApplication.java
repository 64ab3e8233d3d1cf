package com.syvifen.wp.font.chatstyles.adshandler;

import android.content.Context;
import android.util.Log;

import c.r.b_2;

import com.google.android.gms.ads.MobileAds;

import d.b.f.a.a.a;
import d.b.f.h.d_2;
import d.b.i.d.j;
import d.b.i.d.m;
import d.b.i.d.n;
import d.b.j.m.c_2;
import app.font.ads.AdConstants;

import java.lang.reflect.InvocationTargetException;

/** Application class that initializes, loads and show ads when activities change states. */

public class MyApplication extends b_2 {
    public static final int FLAG_NONE;

    static {

        FLAG_NONE = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        d.b.i.n.b_2.b();
        // The flag only decides whether a warning is logged. The setup below runs either way.
        if (a.b) {
            d.b.d.e.a.f(a.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            a.b = true;
        }
        n.a = true;

        // Load the native image code reflectively; fall back to the default loader if it is missing.
        if (!d.b.j.m.a.b()) {
            d.b.i.n.b_2.b();
            try {
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
                        .getMethod("init", Context.class).invoke(null, this);
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException
                    | NoSuchMethodException e) {
                // Reached on any of the four listed failures, including an exception thrown inside
                // init itself.
                d.b.j.m.a.a(new c_2());
            } finally {
                d.b.i.n.b_2.b();
            }
        }

        Context context = getApplicationContext();
        // The new instance is installed while holding the lock on m.class, so other code locking
        // that class sees it only once it is complete.
        synchronized (m.class) {
            d.b.i.n.b_2.b();
            j.a builder = new j.a(context, null);
            m.j(new j(builder, null));
            d.b.i.n.b_2.b();
        }

        d.b.i.n.b_2.b();
        a.a = new d.b.f.a.a.c_2(context);
        int i = d_2.s;
        d.b.i.n.b_2.b();
        d.b.i.n.b_2.b();


        // Ads are initialized before AppOpenManager is created, so its first load request comes
        // after initialization.
        MobileAds.initialize(this, AdConstants.initializationListener);

        // Not stored here: the constructor registers the manager itself, which keeps it reachable.
        new AppOpenManager(this);

        Log.i("MyApplication", "On Create");


    }




}
