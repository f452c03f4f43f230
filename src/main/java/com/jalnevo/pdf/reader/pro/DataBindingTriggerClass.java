package com.jalnevo.pdf.reader.pro;

//This class only exists to trigger DataBinding to do its thing.
public class DataBindingTriggerClass
{

}
