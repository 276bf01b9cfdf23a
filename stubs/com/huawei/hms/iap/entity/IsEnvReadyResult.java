// Stand-in for HMS IAP.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
