package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Generic API response: an Integer code, a message and one extra reference string, all null until
 * set.
 */
public class ResponseGenericDataJson {


	/**
	 * Boxed, so an unset code is null; compare with equals, not ==.
	 */
	private Integer codeResponse = null;
	
	private String resultMessage = null;

	/**
	 * A single free-form extra value whose meaning depends on the endpoint.
	 */
	private String ref1 = null;
	
	
	
	
	
	/**
	 * @return the codeResponse
	 */
	public Integer getCodeResponse() {
		return codeResponse;
	}
	/**
	 * @param codeResponse the codeResponse to set
	 */
	public void setCodeResponse(Integer codeResponse) {
		this.codeResponse = codeResponse;
	}
	/**
	 * @return the ref1
	 */
	public String getRef1() {
		return ref1;
	}
	/**
	 * @param ref1 the ref1 to set
	 */
	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}
	/**
	 * @return the resultMessage
	 */
	public String getResultMessage() {
		return resultMessage;
	}
	/**
	 * @param resultMessage the resultMessage to set
	 */
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	
}
