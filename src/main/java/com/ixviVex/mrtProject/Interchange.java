package com.ixviVex.mrtProject;

public class Interchange {

	String id;
	String name;
	int NE;
	int NS;
	int EW;
	int CG;
	int CC;

	public Interchange() {
	}

	/**
	 * Arguments t to t5 go to NE, NS, EW, CG and CC in that order; after construction only id and
	 * name can change.
	 */
	public Interchange(String val, String stName, int t, int t2, int t3, int t4,
			int t5) {
		id = val;
		name = stName;
		NE = t;
		NS = t2;
		EW = t3;
		CG = t4;
		CC = t5;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNE() {
		return NE;
	}

	public int getNS() {
		return NS;
	}

	public int getEW() {
		return EW;
	}

	public int getCG() {
		return CG;
	}

	public int getCC() {
		return CC;
	}

	public void setId(String val) {
		this.id = val;
	}

	public void setName(String value) {
		this.name = value;
	}
}
