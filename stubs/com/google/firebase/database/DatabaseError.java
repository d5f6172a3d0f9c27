// Stand-in for the Firebase Realtime Database client, whose in-memory tree never fails.
package com.google.firebase.database;

public class DatabaseError {
}
