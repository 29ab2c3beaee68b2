package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AutoZoneParms;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the autoZone parameters from attributes into AutoZoneParms; all three values are whole
 * numbers.
 */
public class AutoZoneParmsBinder implements IModelBinder {
  
  @Override
  public Object parse(BindingContext  bindingContext) throws domain.backend.mbb.v1.binders.BinderException {
    
    ExiBindingContext  context = (ExiBindingContext) bindingContext;
    Reader             reader  = context.reader;
    
    try { 
      
      // Child elements are only named here and never bound.
      ExiBindingContext nextBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsProfile", context.name);
      
      // FIXME: Should we always expect that you need a element in a class binder?
      //        And will the the element be put on the parent context.name?
      ExiUtils.require(reader, 1, null, context.name);
      
      // Absent attributes leave the matching fields unset on the model.
      AutoZoneParms  model = new AutoZoneParms();
      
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
          // Stops at the first end event; this binder expects no nested children.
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
      // Non-numeric or out-of-range attribute text reaches here from Long.parseLong and is
      // rethrown as a BinderException.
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
   * Values are parsed with Long.parseLong, so a decimal such as "2.5" or an empty value fails the
   * whole parse.
   */
  private void handleAttribute(Reader  reader, AutoZoneParms  model) throws EFXException, IOException { 
    
    String  attributeName = reader.localName;
    
    // The attribute name is matched with this exact spelling, so the model setter carries the same
    // name.
    if      ("movementSpeedTreshold"   .equals(attributeName)) { model.setMovementSpeedTreshold  (Long.parseLong(reader.value)); }
    else if ("autoZoneSize"            .equals(attributeName)) { model.setAutoZoneSize           (Long.parseLong(reader.value)); }
    else if ("autoZoneThreshold"       .equals(attributeName)) { model.setAutoZoneThreshold      (Long.parseLong(reader.value)); }    
    
  }
  
}
