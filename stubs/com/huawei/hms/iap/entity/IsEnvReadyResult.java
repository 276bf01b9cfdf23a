// Stand-in for HMS.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
