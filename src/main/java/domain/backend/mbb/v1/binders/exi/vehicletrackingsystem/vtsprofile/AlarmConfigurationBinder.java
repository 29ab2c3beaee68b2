/*
 * Builds an AlarmConfiguration from one element of an EXI event stream, taking its values only
 * from attribute events. parse steps the shared Reader one event at a time and passes attribute
 * events to handleAttribute, which converts reader.value according to the attribute name. It stops
 * at the first end-element or end-of-document event. The model is stored on context.model and also
 * returned, and decoder, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfiguration;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AlarmConfigurationBinder implements IModelBinder {
  
  @Override
  public Object parse(BindingContext  bindingContext) throws domain.backend.mbb.v1.binders.BinderException {
    
    // Any context other than ExiBindingContext fails this cast with a ClassCastException, which
    // none of the catch blocks below handle.
    ExiBindingContext  context = (ExiBindingContext) bindingContext;
    Reader             reader  = context.reader;
    
    try { 
      
      ExiBindingContext nextBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsProfile", context.name);
      
      // FIXME: Should we always expect that you need a element in a class binder?
      //        And will the the element be put on the parent context.name?
      ExiUtils.require(reader, 1, null, context.name);
      
      AlarmConfiguration  model = new AlarmConfiguration();
      
      boolean  nextElement = true;
      
      // If it's an self closing tag, i.e. <foo/> 
      // we want to skip to next tag.
      if(reader.eventType == 2 || 
         reader.eventType == 9) {
        // Skipping the loop leaves the reader on that closing event, so the end-element check
        // below sees it without another next() call.
        nextElement = false;
      }
      
      while (nextElement) {
        
        reader.next();
        
        // 1 = start element, 2 = end element, 3 = attribute, 9 = end of document
        switch(reader.eventType) {
          case 1:             
            
            // A child start element only updates the name here; no child binder is called and no
            // model field is set from it.
            nextBindingContext.name = reader.localName;   
            break;
            
          case 3:                 
            handleAttribute(reader, model);   
            break;
            
          case 9:
          case 2: 
            nextElement = false;
            break;
            
          case 0: 
            // Event type 0 is rejected as malformed input, while other unlisted event types fall
            // through to default and are skipped.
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
      
      // Storing the model on the caller's context lets a parent read the result from there as well
      // as from the return value.
      context.model = model;
      
      return model;
      
    } catch (NumberFormatException  e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException  e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (EFXException  e) {
      Log.e(getClass().getName(), "EXI decoder error", e);
      throw new BinderException(e.getMessage(), e);
    }
    
  }
  
  /**
   * Compares the attribute's local name against four names in order, ignores an unknown name, and
   * overwrites a field if its name repeats. For example, enablesTracking="true" calls
   * setEnablesTracking with Booleans.parseBoolean("true").
   */
  private void handleAttribute(Reader  reader, AlarmConfiguration  model) throws EFXException, IOException { 
    
    String  attributeName = reader.localName;
    
    if      ("type"                    .equals(attributeName)) { model.setType                    (AlertType      .fromString(reader.value)); }
    else if ("enablesTracking"         .equals(attributeName)) { model.setEnablesTracking         (Booleans       .parseBoolean(reader.value)); }
    else if ("alarmReason"             .equals(attributeName)) { model.setAlarmReason             (AlertReasonType.fromString(reader.value)); }
    else if ("enablesTheftDissuasion"  .equals(attributeName)) { model.setEnablesTheftDissuasion  (Booleans       .parseBoolean(reader.value)); }    
    
  }
  
}
