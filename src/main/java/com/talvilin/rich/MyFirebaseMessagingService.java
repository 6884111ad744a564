/*
 * Adds nothing to FirebaseMessagingService, so all behaviour comes from the base class.
 */
package com.talvilin.rich;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
}
