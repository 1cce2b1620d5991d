// Stand-in for AppMetrica's reporter configuration com.yandex.metrica.n (AppMetrica is not served):
// the fields that the reporter constructor l1 reads.
package com.yandex.metrica;

public class n {
    public String apiKey;
    public Integer sessionTimeout;
    public Integer a;
    public Object b;
    public Boolean logs;
    public Boolean statisticsSending;
    public Integer maxReportsInDatabaseCount;
    public String userProfileID;
}
