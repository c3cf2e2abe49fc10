/*
 * A mutable holder with plain getters and setters for a request code, online and success flags, a
 * status message and the raw response text; nothing checks or links the values.
 */
package com.dorvatix.gofer.datamodels;

/**
 * One reply of the API as ApiCallback hands it to a ResponseListener.
 */
public class JsonResponse {
    private int requestCode;
    private boolean isOnline;
    private boolean isSuccess;
    /**
     * Both strings start as empty strings, not null, until set; requestCode starts at 0 and both
     * flags at false.
     */
    private String statusMsg = "";
    private String strResponse = "";

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getStrResponse() {
        return strResponse;
    }

    public void setStrResponse(String strResponse) {
        this.strResponse = strResponse;
    }
}
