package com.fenlato.data.tracking;

/**
 * The primary button of an upgrade prompt's ActoinMap.
 */
public class PrimaryButton
{
}
