/*
 * Subclasses the Firebase instance ID service without overriding anything, so all of its behaviour
 * is inherited.
 */
package com.dallevio.apps.utilities.tipcalculator.services;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {

}
