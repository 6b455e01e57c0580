/*
 * Holds one set of login credentials: realm, scheme, username and the secret data, whose form
 * DataType names (PLAIN_PASSWD is its only value). Every field is set once by the constructor and
 * has no setter.
 */
package com.twilio.client.impl.session;

public class CredentialInfo {

	public enum DataType {
		PLAIN_PASSWD,
	}

	private String realm;
	private String scheme;
	private String username;
	private DataType dataType;
	private String data;

	public CredentialInfo(String realm,
						  String scheme,
						  String username,
						  DataType dataType,
						  String data) {
		this.realm = realm;
		this.scheme = scheme;
		this.username = username;
		this.dataType = dataType;
		this.data = data;
	}

	public String getData() {
		return data;
	}

	public DataType getDataType() {
		return dataType;
	}

	public String getRealm() {
		return realm;
	}

	public String getScheme() {
		return scheme;
	}


	public String getUsername() {
		return username;
	}
}
