package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.DriverCardParms;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds DriverCardParms from three numeric attributes.
 */
public class DriverCardParmsBinder implements IModelBinder {
  
  @Override
  public Object parse(BindingContext  bindingContext) throws domain.backend.mbb.v1.binders.BinderException {
    
    ExiBindingContext  context = (ExiBindingContext) bindingContext;
    Reader             reader  = context.reader;
    
    try { 
      
      // No children are bound; the context only tracks the last child name.
      ExiBindingContext nextBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsProfile", context.name);
      
      // FIXME: Should we always expect that you need a element in a class binder?
      //        And will the the element be put on the parent context.name?
      ExiUtils.require(reader, 1, null, context.name);
      
      // Attributes that never appear leave their fields at the defaults.
      DriverCardParms  model = new DriverCardParms();
      
      boolean  nextElement = true;
      
      // If it's an self closing tag, i.e. <foo/> 
      // we want to skip to next tag.
      if(reader.eventType == 2 || 
         reader.eventType == 9) {
        nextElement = false;
      }
      
      while (nextElement) {
        
        reader.next();
        
        // 1 = start element, 2 = end element, 3 = attribute, 9 = end of document
        switch(reader.eventType) {
          case 1:             
            
            nextBindingContext.name = reader.localName;        
            
            break;
            
          case 3:                 
            handleAttribute(reader, model);   
            break;
            
          case 9:
          // Parsing finishes at the first end or document-end event.
          case 2: 
            nextElement = false;
            break;
            
          case 0: 
            throw new BinderException("Invalid Xml format!");
            
          default:
            break;
        }
        
        if(!nextElement) {
          break;
        }
        
      }
      
      // We expect the reader to be positioned at a END_ELEMENT.
      // Note that we do not require the name of the tag.
      ExiUtils.require(reader, 2, null, null);
      
      context.model = model;
      
      return model;
      
    } catch (NumberFormatException e) {
      // Any of the three values that fails Long.parseLong aborts the whole element.
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
    
  }
  
  /**
   * Only the listed attribute names are read; note the lower-case "c" in drivercardCheckTime,
   * which must match exactly.
   */
  private void handleAttribute(Reader  reader, DriverCardParms  model) throws EFXException, IOException { 
    
    String  attributeName = reader.localName;
    
    // Every value is read as a long, so "3" parses while "3.0" throws.
    if      ("blockDriverCardTime"        .equals(attributeName)) { model.setBlockDriverCardTime           (Long.parseLong(reader.value)); }
    else if ("drivercardCheckTime"        .equals(attributeName)) { model.setDrivercardCheckTime           (Long.parseLong(reader.value)); }
    else if ("driverCardCheckRepeatCounter".equals(attributeName)) { model.setDriverCardCheckRepeatCounter  (Long.parseLong(reader.value)); }    
    
  }
  
}
