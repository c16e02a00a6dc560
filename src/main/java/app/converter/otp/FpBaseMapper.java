/*
 * Subclasses EnterOtpProvider without adding or overriding any members.
 */
package app.converter.otp;

import spoc2.EnterOtpProvider;

public class FpBaseMapper extends EnterOtpProvider {
}
