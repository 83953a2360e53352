/*
 * Pairs a machine id, a primitive long that reads 0 until set, with its name string.
 */
package com.hzy.turtle.entity;

public class AreaMachine {

	private long machineId;
	private String machineName;
	public long getMachineId() {
		return machineId;
	}
	public String getMachineName() {
		return machineName;
	}
	public void setMachineId(long machineId) {
		this.machineId = machineId;
	}
	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}
	
	
}
