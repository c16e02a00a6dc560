/*
 * Zero-argument function type on BaseFunction; operator invoke allows calling an instance as f().
 */
package app.functions

import app.base.BaseFunction

interface Function0<out R> : BaseFunction<R> {
    operator fun invoke(): R
}
