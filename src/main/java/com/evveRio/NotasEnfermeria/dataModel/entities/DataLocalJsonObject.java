package com.evveRio.NotasEnfermeria.dataModel.entities;

/**
 * One row of local_data_json: a JSON text cached under the key ref1 (for example "ACTIVIDADES"
 * or "MAPCIE").
 */
public class DataLocalJsonObject {
	/**
	 * All fields start null, so a row that was never stored has no id.
	 */
	private Long id = null;
	/**
	 * Raw JSON text; whoever reads the row parses it.
	 */
	private String jsonData = null;
	private String ref1 = null;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getJsonData() {
		return jsonData;
	}

	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	public String getRef1() {
		return ref1;
	}

	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}
}
