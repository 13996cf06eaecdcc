package com.syvinor.retail;

import android.app.Activity;

import com.syvinor.retail.activities.SplashScreenActivity;
import com.syvinor.retail.retrofit.ApiClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher under Robolectric, its host, follows the screens that it
 * starts and prints the one it lands on with the texts it shows. -Dserver=URL points the app
 * at a server (the app's own setting, ApiClient.overrideClient).
 */
public final class LaunchMain {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // As the pom sets for the tests: Retrofit and OkHttp see Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Robolectric leaves threads behind that would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void launch() {
            String server = System.getProperty("server");
            if (server != null) {
                ApiClient.overrideClient(server);
            }
            Activity screen = Screens.follow(Screens.start(SplashScreenActivity.class));
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            for (String text : Screens.texts(screen)) {
                System.out.println("  " + text);
            }
        }
    }
}
