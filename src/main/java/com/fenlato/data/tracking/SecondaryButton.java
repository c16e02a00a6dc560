package com.fenlato.data.tracking;

/**
 * The secondary button of an upgrade prompt's ActoinMap.
 */
public class SecondaryButton
{
}
