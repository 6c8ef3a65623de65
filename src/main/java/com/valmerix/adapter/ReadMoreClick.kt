package com.valmerix.adapter

/** The feed's "write a post" row opens the same ask-or-upload sheet as PostTypeClickListener. */
typealias ReadMoreClick = PostTypeClickListener
