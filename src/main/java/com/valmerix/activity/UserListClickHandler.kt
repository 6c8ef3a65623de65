package com.valmerix.activity

/** The feed's people list (mode 1: the feed adapter and its users) opens the tapped user's profile. */
typealias UserListClickHandler = ListItemClickListener
