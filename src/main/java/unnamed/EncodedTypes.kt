/*
 * Declares empty final classes and, for each, a stateless Kotlin object whose INSTANCE property
 * returns the object itself. Nothing in these declarations ties an encoder to its class; the
 * pairing is made only when both are passed together to EncoderRegistry.register, which keys a
 * LinkedHashMap by Class. Because every class here is final, a Class key matches instances of
 * exactly that class. The encoder objects hold no fields, so one object can serve every
 * registration and every thread with no shared mutable state.
 */
package unnamed

// The types that ContactPhotoManager.configure registers, and their encoders: each encoder is one
// shared instance, handed to the registry under its type.

class EncodedType1
/**
 * Each class has no body, so it gets a public no-argument constructor and the identity equals and
 * hashCode of Any; two separate instances are never equal to each other.
 */
class EncodedType2
class EncodedType3
class EncodedType4
class EncodedType5
class EncodedType6
class EncodedType7
class EncodedType8
class EncodedType9
class EncodedType10
class EncodedType11
class EncodedType12
class EncodedType13
class EncodedType14
class EncodedType15
class EncodedType16
class EncodedType17
class EncodedType18
class EncodedType19
class EncodedType20
class EncodedType21
class EncodedType22
class EncodedType23
class EncodedType24
class EncodedType25
class EncodedType26
class EncodedType27
class EncodedType28
class EncodedType29
class EncodedType30
class EncodedType31
class EncodedType32
class EncodedType33
class EncodedType34
class EncodedType35
class EncodedType36
class EncodedType37
class EncodedType38
class EncodedType39
class EncodedType40
class EncodedType41
class EncodedType42
class EncodedType43
class EncodedType44
class EncodedType45
class EncodedType46
class EncodedType47
class EncodedType48
class EncodedType49
class EncodedType50
/**
 * Declaration order in this file has no effect at run time; only the order of register calls
 * decides the order in which the registry iterates.
 */
class EncodedType51
class EncodedType52
class EncodedType53
class EncodedType54
class EncodedType55
class EncodedType56
class EncodedType57
class EncodedType58
class EncodedType59
class EncodedType60
class EncodedType62
class EncodedType63
class EncodedType64
class EncodedType65
class EncodedType66
class EncodedType67
class EncodedType68
class EncodedType69
class EncodedType70
class EncodedType71
/**
 * Kotlin classes are final unless marked open, so none of these can be subclassed, and a key such
 * as EncodedType72::class.java stands for exactly one runtime class.
 */
class EncodedType72
class EncodedType73
class EncodedType74
class EncodedType75
class EncodedType76
class EncodedType77
class EncodedType78
class EncodedType79
class EncodedType80
class EncodedType81
class EncodedType82
class EncodedType83
class EncodedType84
class EncodedType85
class EncodedType86
class EncodedType87
class EncodedType88
class EncodedType89
class EncodedType90
class EncodedType91
class EncodedType92
class EncodedType93
class EncodedType94
class EncodedType95
class EncodedType96
class EncodedType97
class EncodedType98
class EncodedType99
/**
 * An object's default equals is identity, so checking that a registered encoder is
 * EncodedType100Encoder works with either == or ===, and both compare the one instance.
 */
class EncodedType100
class EncodedType101
class EncodedType102
class EncodedType103
class EncodedType104
class EncodedType105
class EncodedType106
class EncodedType107
class EncodedType108
class EncodedType109
class EncodedType110
class EncodedType111
class EncodedType112
class EncodedType114
class EncodedType115
class EncodedType116
class EncodedType117
class EncodedType118
class EncodedType119
class EncodedType120
class EncodedType121
class EncodedType122
class EncodedType123
class EncodedType124
class EncodedType125
class EncodedType126
class EncodedType127
class EncodedType128
class EncodedType129
class EncodedType130
class EncodedType131
class EncodedType132
class EncodedType133
class EncodedType134
class EncodedType135
class EncodedType136
class EncodedType137
class EncodedType138
class EncodedType139
class EncodedType140
class EncodedType141
/**
 * CloseableSupport is declared like the numbered classes, empty and final; its encoder is
 * CloseableSupportEncoder, and renaming either means changing the matching register call too.
 */
class CloseableSupport

/**
 * A Kotlin object is created once, when its class is first initialized, and JVM class
 * initialization makes that thread-safe. INSTANCE has no backing field: its getter returns this,
 * so EncodedType1Encoder.INSTANCE and EncodedType1Encoder are the same reference, and reading it
 * allocates nothing.
 */
object EncodedType1Encoder { val INSTANCE get() = this }
object EncodedType2Encoder { val INSTANCE get() = this }
object EncodedType3Encoder { val INSTANCE get() = this }
object EncodedType4Encoder { val INSTANCE get() = this }
object EncodedType5Encoder { val INSTANCE get() = this }
object EncodedType6Encoder { val INSTANCE get() = this }
object EncodedType7Encoder { val INSTANCE get() = this }
object EncodedType8Encoder { val INSTANCE get() = this }
object EncodedType9Encoder { val INSTANCE get() = this }
object EncodedType10Encoder { val INSTANCE get() = this }
object EncodedType11Encoder { val INSTANCE get() = this }
object EncodedType12Encoder { val INSTANCE get() = this }
object EncodedType13Encoder { val INSTANCE get() = this }
object EncodedType14Encoder { val INSTANCE get() = this }
object EncodedType15Encoder { val INSTANCE get() = this }
object EncodedType16Encoder { val INSTANCE get() = this }
object EncodedType17Encoder { val INSTANCE get() = this }
object EncodedType18Encoder { val INSTANCE get() = this }
object EncodedType19Encoder { val INSTANCE get() = this }
/**
 * These objects extend nothing and implement no interface, which fits EncoderRegistry.register
 * taking the encoder as a plain Object.
 */
object EncodedType20Encoder { val INSTANCE get() = this }
object EncodedType21Encoder { val INSTANCE get() = this }
object EncodedType22Encoder { val INSTANCE get() = this }
object EncodedType23Encoder { val INSTANCE get() = this }
object EncodedType24Encoder { val INSTANCE get() = this }
object EncodedType25Encoder { val INSTANCE get() = this }
object EncodedType26Encoder { val INSTANCE get() = this }
object EncodedType27Encoder { val INSTANCE get() = this }
object EncodedType28Encoder { val INSTANCE get() = this }
object EncodedType29Encoder { val INSTANCE get() = this }
object EncodedType30Encoder { val INSTANCE get() = this }
object EncodedType31Encoder { val INSTANCE get() = this }
object EncodedType32Encoder { val INSTANCE get() = this }
object EncodedType33Encoder { val INSTANCE get() = this }
object EncodedType34Encoder { val INSTANCE get() = this }
object EncodedType35Encoder { val INSTANCE get() = this }
object EncodedType36Encoder { val INSTANCE get() = this }
object EncodedType37Encoder { val INSTANCE get() = this }
object EncodedType38Encoder { val INSTANCE get() = this }
object EncodedType39Encoder { val INSTANCE get() = this }
object EncodedType40Encoder { val INSTANCE get() = this }
object EncodedType41Encoder { val INSTANCE get() = this }
object EncodedType42Encoder { val INSTANCE get() = this }
object EncodedType43Encoder { val INSTANCE get() = this }
object EncodedType44Encoder { val INSTANCE get() = this }
object EncodedType45Encoder { val INSTANCE get() = this }
object EncodedType46Encoder { val INSTANCE get() = this }
object EncodedType47Encoder { val INSTANCE get() = this }
object EncodedType48Encoder { val INSTANCE get() = this }
object EncodedType49Encoder { val INSTANCE get() = this }
object EncodedType50Encoder { val INSTANCE get() = this }
object EncodedType51Encoder { val INSTANCE get() = this }
object EncodedType52Encoder { val INSTANCE get() = this }
object EncodedType53Encoder { val INSTANCE get() = this }
object EncodedType54Encoder { val INSTANCE get() = this }
object EncodedType55Encoder { val INSTANCE get() = this }
object EncodedType56Encoder { val INSTANCE get() = this }
object EncodedType57Encoder { val INSTANCE get() = this }
object EncodedType58Encoder { val INSTANCE get() = this }
object EncodedType59Encoder { val INSTANCE get() = this }
object EncodedType60Encoder { val INSTANCE get() = this }
/**
 * CloseableSupportEncoder follows the same pattern: one stateless object whose INSTANCE returns
 * itself, to be registered under CloseableSupport.
 */
object CloseableSupportEncoder { val INSTANCE get() = this }
object EncodedType62Encoder { val INSTANCE get() = this }
object EncodedType63Encoder { val INSTANCE get() = this }
object EncodedType64Encoder { val INSTANCE get() = this }
object EncodedType65Encoder { val INSTANCE get() = this }
object EncodedType66Encoder { val INSTANCE get() = this }
object EncodedType67Encoder { val INSTANCE get() = this }
object EncodedType68Encoder { val INSTANCE get() = this }
object EncodedType69Encoder { val INSTANCE get() = this }
object EncodedType70Encoder { val INSTANCE get() = this }
object EncodedType71Encoder { val INSTANCE get() = this }
object EncodedType72Encoder { val INSTANCE get() = this }
object EncodedType73Encoder { val INSTANCE get() = this }
object EncodedType74Encoder { val INSTANCE get() = this }
object EncodedType75Encoder { val INSTANCE get() = this }
object EncodedType76Encoder { val INSTANCE get() = this }
object EncodedType77Encoder { val INSTANCE get() = this }
object EncodedType78Encoder { val INSTANCE get() = this }
object EncodedType79Encoder { val INSTANCE get() = this }
object EncodedType80Encoder { val INSTANCE get() = this }
object EncodedType81Encoder { val INSTANCE get() = this }
object EncodedType82Encoder { val INSTANCE get() = this }
object EncodedType83Encoder { val INSTANCE get() = this }
object EncodedType84Encoder { val INSTANCE get() = this }
object EncodedType85Encoder { val INSTANCE get() = this }
object EncodedType86Encoder { val INSTANCE get() = this }
object EncodedType87Encoder { val INSTANCE get() = this }
object EncodedType88Encoder { val INSTANCE get() = this }
object EncodedType89Encoder { val INSTANCE get() = this }
/**
 * Objects are initialized lazily, so an encoder that is never referenced is never created;
 * registering them all in one configure call initializes each one at that point.
 */
object EncodedType90Encoder { val INSTANCE get() = this }
object EncodedType91Encoder { val INSTANCE get() = this }
object EncodedType92Encoder { val INSTANCE get() = this }
object EncodedType93Encoder { val INSTANCE get() = this }
object EncodedType94Encoder { val INSTANCE get() = this }
object EncodedType95Encoder { val INSTANCE get() = this }
object EncodedType96Encoder { val INSTANCE get() = this }
object EncodedType97Encoder { val INSTANCE get() = this }
object EncodedType98Encoder { val INSTANCE get() = this }
object EncodedType99Encoder { val INSTANCE get() = this }
object EncodedType100Encoder { val INSTANCE get() = this }
object EncodedType101Encoder { val INSTANCE get() = this }
object EncodedType102Encoder { val INSTANCE get() = this }
object EncodedType103Encoder { val INSTANCE get() = this }
object EncodedType104Encoder { val INSTANCE get() = this }
object EncodedType105Encoder { val INSTANCE get() = this }
object EncodedType106Encoder { val INSTANCE get() = this }
object EncodedType107Encoder { val INSTANCE get() = this }
object EncodedType108Encoder { val INSTANCE get() = this }
object EncodedType109Encoder { val INSTANCE get() = this }
object EncodedType110Encoder { val INSTANCE get() = this }
object EncodedType111Encoder { val INSTANCE get() = this }
object EncodedType112Encoder { val INSTANCE get() = this }
/**
 * FutureSupportEncoder is a stateless object like the others, and its INSTANCE getter likewise
 * returns the object itself.
 */
object FutureSupportEncoder { val INSTANCE get() = this }
object EncodedType114Encoder { val INSTANCE get() = this }
object EncodedType115Encoder { val INSTANCE get() = this }
object EncodedType116Encoder { val INSTANCE get() = this }
object EncodedType117Encoder { val INSTANCE get() = this }
object EncodedType118Encoder { val INSTANCE get() = this }
object EncodedType119Encoder { val INSTANCE get() = this }
object EncodedType120Encoder { val INSTANCE get() = this }
object EncodedType121Encoder { val INSTANCE get() = this }
object EncodedType122Encoder { val INSTANCE get() = this }
object EncodedType123Encoder { val INSTANCE get() = this }
object EncodedType124Encoder { val INSTANCE get() = this }
object EncodedType125Encoder { val INSTANCE get() = this }
object EncodedType126Encoder { val INSTANCE get() = this }
object EncodedType127Encoder { val INSTANCE get() = this }
object EncodedType128Encoder { val INSTANCE get() = this }
object EncodedType129Encoder { val INSTANCE get() = this }
object EncodedType130Encoder { val INSTANCE get() = this }
object EncodedType131Encoder { val INSTANCE get() = this }
object EncodedType132Encoder { val INSTANCE get() = this }
object EncodedType133Encoder { val INSTANCE get() = this }
object EncodedType134Encoder { val INSTANCE get() = this }
object EncodedType135Encoder { val INSTANCE get() = this }
object EncodedType136Encoder { val INSTANCE get() = this }
object EncodedType137Encoder { val INSTANCE get() = this }
object EncodedType138Encoder { val INSTANCE get() = this }
object EncodedType139Encoder { val INSTANCE get() = this }
object EncodedType140Encoder { val INSTANCE get() = this }
/**
 * To add a type, declare an empty class and an object with the same INSTANCE getter, then add a
 * register call; registering a class a second time replaces its encoder but keeps its first
 * position in the LinkedHashMap.
 */
object EncodedType141Encoder { val INSTANCE get() = this }
