// Stand-in for Firebase Cloud Messaging, which needs Google's servers: a plain service that
// binds to nothing, so a subclass without overrides keeps the default handling.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service
{
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
