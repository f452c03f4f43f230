package com.jalnevo.pdf.reader.pro.model

class MessageEvent<I>(val message: String, val item: I)
