/*
 * Builds a CANProfile from one EXI element whose six boolean flags arrive as attributes. parse
 * checks the opening element, then advances the shared Reader event by event. It hands attribute
 * events to handleAttribute until the first end-element or end-of-document event stops the loop.
 * Each flag is converted from reader.value with Booleans.parseBoolean. The filled model is set on
 * context.model and returned, and decoder, I/O and number failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CANProfile;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CANProfileBinder implements IModelBinder {
  
  @Override
  public Object parse(BindingContext  bindingContext) throws domain.backend.mbb.v1.binders.BinderException {
    
    // Only an ExiBindingContext carries the reader, so any other context type fails here with a
    // ClassCastException that the catch blocks do not cover.
    ExiBindingContext  context = (ExiBindingContext) bindingContext;
    Reader             reader  = context.reader;
    
    try { 
      
      ExiBindingContext nextBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsProfile", context.name);
      
      // FIXME: Should we always expect that you need a element in a class binder?
      //        And will the the element be put on the parent context.name?
      ExiUtils.require(reader, 1, null, context.name);
      
      CANProfile  model = new CANProfile();
      
      boolean  nextElement = true;
      
      // If it's an self closing tag, i.e. <foo/> 
      // we want to skip to next tag.
      if(reader.eventType == 2 || 
         reader.eventType == 9) {
        // With the loop skipped, the reader stays on the closing event that the final end-element
        // check is given.
        nextElement = false;
      }
      
      while (nextElement) {
        
        reader.next();
        
        // 1 = start element, 2 = end element, 3 = attribute, 9 = end of document
        switch(reader.eventType) {
          case 1:             
            
            // Only the child's name is recorded; its content is not bound to any CANProfile field.
            nextBindingContext.name = reader.localName;        
            
            break;
            
          case 3:                 
            handleAttribute(reader, model);   
            break;
            
          case 9:
          case 2: 
            nextElement = false;
            break;
            
          // Type 0 aborts binding, unlike unlisted event types, which the default branch skips.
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
      
      // Setting context.model before returning lets a parent binder read the result either from
      // its context or from the return value.
      context.model = model;
      
      return model;
      
    } catch (NumberFormatException e) {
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
   * Matches the local name against the six flag names in order, ignores any other name, and lets a
   * repeated name overwrite the earlier value. For example, crankInhibition="false" calls
   * setCrankInhibition with Booleans.parseBoolean("false").
   */
  private void handleAttribute(Reader  reader, CANProfile  model) throws EFXException, IOException { 
    
    String  attributeName = reader.localName;
    
    if      ("basicFunction"     .equals(attributeName)) { model.setBasicFunction      (Booleans.parseBoolean(reader.value)); }
    else if ("speedDegradation"  .equals(attributeName)) { model.setSpeedDegradation   (Booleans.parseBoolean(reader.value)); }
    else if ("crankInhibition"   .equals(attributeName)) { model.setCrankInhibition    (Booleans.parseBoolean(reader.value)); }
    else if ("carAlarm"          .equals(attributeName)) { model.setCarAlarm           (Booleans.parseBoolean(reader.value)); }
    else if ("ignition"          .equals(attributeName)) { model.setIgnition           (Booleans.parseBoolean(reader.value)); }
    else if ("requiresDriverCard".equals(attributeName)) { model.setRequiresDriverCard (Booleans.parseBoolean(reader.value)); }    
    
  }
  
}
