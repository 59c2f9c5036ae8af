/*
 * Stand-in for ML Kit's com.google.mlkit.common.model.RemoteModel (ML Kit is not served here):
 * a model that is fetched onto the device before use.
 */
package com.google.mlkit.common.model;

public abstract class RemoteModel {
}
