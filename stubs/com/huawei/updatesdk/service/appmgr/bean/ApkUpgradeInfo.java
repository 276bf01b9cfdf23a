// Stand-in for HMS Game Service.
package com.huawei.updatesdk.service.appmgr.bean;

public class ApkUpgradeInfo implements java.io.Serializable {
}
