/*
 * Holds one station's id and name plus five int values NE, NS, EW, CG and CC, which only the full
 * constructor sets. The no-arg constructor leaves the strings null and every int 0.
 */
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
	 * After construction only id and name can change.
	 */
	public Interchange(String stId, String stName, int ne, int ns, int ew, int cg,
			int cc) {
		id = stId;
		name = stName;
		NE = ne;
		NS = ns;
		EW = ew;
		CG = cg;
		CC = cc;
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
