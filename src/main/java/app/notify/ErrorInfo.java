/*
 * Immutable result value that BillingHelper passes to its listeners; only the code decides
 * success.
 */
package app.notify;

/**
 * The outcome of a billing operation: a response code (0 is success, anything else a failure)
 * and a message for people.
 */
public class ErrorInfo {

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        // Success is code 0 alone, so store errors and the helper's negative codes such as -1002
        // are all failures.
        return code == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    /**
     * Same as isFailure: every non-zero code is an error.
     */
    public boolean isError() {
        return isFailure();
    }
}
