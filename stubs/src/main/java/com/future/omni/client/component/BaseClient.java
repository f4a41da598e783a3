package com.future.omni.client.component;

/** Stand-in for the framework's base of service clients. */
public class BaseClient {

	private String remoteURL;

	public String getRemoteURL() {
		return remoteURL;
	}

	public void setRemoteURL(String remoteURL) {
		this.remoteURL = remoteURL;
	}
}
