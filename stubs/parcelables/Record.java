// Stand-in for the Facebook SDK FacebookRequestError as ParcelCreator names it (not served).
package parcelables;

public class Record {
    public Record(int requestStatusCode, int errorCode, int subErrorCode, String errorType, String errorMessage,
            String errorUserTitle, String errorUserMessage, String errorRecoveryMessage, String requestResult,
            boolean exceptionIsNull) {
    }
}
