// Stand-in for the VK sign-in SDK, which no registry here serves: initialize keeps the
// application context, as the SDK does before any sign-in.
package com.vk.api.sdk;

import android.content.Context;

public class VK
{
    private static Context appContext;

    public static void initialize(Context context)
    {
        appContext = context.getApplicationContext();
    }
}
