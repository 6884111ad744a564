/*
 * Declares no fields or methods, so it carries no data or behaviour.
 */
package com.talvilin.rich;

public class PackInfo
{
}
