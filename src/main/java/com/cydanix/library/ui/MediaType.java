/*
 * Names two media kinds, IMAGE and PLAYER.
 */
package com.cydanix.library.ui;

enum MediaType {
	IMAGE,
	PLAYER
}
