/*
 * Response with four income totals as doubles and a list of IncomeItem rows, next to the inherited
 * status.
 */
package com.dalrorix.rent.model;

import java.util.List;

public class MyIncomeResponse extends BaseResponse{

	/**
	 * Unset totals default to 0.0, so a zero cannot be told apart from a value that was never set.
	 */
	public double incomeMoney;
	public List<IncomeItem> incomes;
	/**
	 * Each total is set on its own; nothing here ties incomeMoney to payedMoney, payingMoney or
	 * notPayedMoney.
	 */
	public double notPayedMoney;
	public double payedMoney;
	public double payingMoney;
	
	public double getIncomeMoney() {
		return incomeMoney;
	}
	public List<IncomeItem> getIncomes() {
		return incomes;
	}
	public double getNotPayedMoney() {
		return notPayedMoney;
	}
	public double getPayedMoney() {
		return payedMoney;
	}
	public double getPayingMoney() {
		return payingMoney;
	}
	public void setIncomeMoney(double incomeMoney) {
		this.incomeMoney = incomeMoney;
	}
	public void setIncomes(List<IncomeItem> incomes) {
		this.incomes = incomes;
	}
	public void setNotPayedMoney(double notPayedMoney) {
		this.notPayedMoney = notPayedMoney;
	}
	public void setPayedMoney(double payedMoney) {
		this.payedMoney = payedMoney;
	}
	public void setPayingMoney(double payingMoney) {
		this.payingMoney = payingMoney;
	}
	
}
