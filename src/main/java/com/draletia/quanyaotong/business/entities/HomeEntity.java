package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

/**
 * Reply of the older home index. Only HomeRequest.getHome returns it and no screen reads it.
 */
public class HomeEntity extends BaseEntity {
}
