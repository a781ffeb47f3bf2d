// Replaces the AVOS cloud SDK: the error a callback carries.
package com.avos.avoscloud;

/**
 * Carries no error code, unlike the SDK's, which has getCode().
 */
public class AVException extends Exception {
}
