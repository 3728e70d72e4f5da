/*
 * Names three route options: two direct nearby links and one over the internet.
 */
package at.solmerel.transferly

enum class NearbyRoute { DIRECT_NEARBY, DIRECT_WIFI, INTERNET }
