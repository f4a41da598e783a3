package com.product.model;

/** Stand-in for the framework's service reply. */
public class ServiceResponse {
    String  returncode;

    public String getReturncode() {
        return returncode;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }
}
