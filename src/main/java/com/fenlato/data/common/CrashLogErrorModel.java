/*
 * Declares a subtype of ScreenBaseModel with no members of its own.
 */
package com.fenlato.data.common;

public class CrashLogErrorModel extends ScreenBaseModel {
}
