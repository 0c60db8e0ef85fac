/*
 * Event object that carries a single mutable avatar URL string.
 */
package com.jalvovik.Fedup.complaint.event

class AvatarUrlEvent (var avatarUrl: String){

}
