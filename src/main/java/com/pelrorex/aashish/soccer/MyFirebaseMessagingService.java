/*
 * Subclasses the Firebase messaging service without overriding any inherited behavior.
 */
package com.pelrorex.aashish.soccer;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
}
