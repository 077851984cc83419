package com.draletia.quanyaotong.business.entities
