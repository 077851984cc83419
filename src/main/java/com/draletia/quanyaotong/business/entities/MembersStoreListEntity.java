package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

/**
 * Reply listing the stores on a phone number. Only LoginRequest.getMemberStoreList returns it
 * and no screen reads it.
 */
public class MembersStoreListEntity extends BaseEntity {
}
