package app.error;

import error.ErrorProvider;

/**
 * The converter of the "globalErrorScreen" page: it is {@link ErrorProvider}, which maps the
 * error container of the page into an ErrorModel shown by ErrorFragment.
 */
public class GlobalErrorScreenConverter extends ErrorProvider {
}
