package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SMSFallbackParms;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds SMSFallbackParms from two numeric duration attributes.
 */
public class SMSFallbackParmsBinder implements IModelBinder {
  
  @Override
  public Object parse(BindingContext  bindingContext) throws domain.backend.mbb.v1.binders.BinderException {
    
    ExiBindingContext  context = (ExiBindingContext) bindingContext;
    Reader             reader  = context.reader;
    
    try { 
      
      // No children are bound, so this context is only renamed.
      ExiBindingContext nextBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsProfile", context.name);
      
      // FIXME: Should we always expect that you need a element in a class binder?
      //        And will the the element be put on the parent context.name?
      ExiUtils.require(reader, 1, null, context.name);
      
      // An absent duration attribute leaves its field unset.
      SMSFallbackParms  model = new SMSFallbackParms();
      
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
          // The loop ends at this element's end event, with no nested children expected.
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
      // A non-integer duration aborts the parse with a BinderException.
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
   * The attribute names start with a capital letter, unlike the other binders, and matching is
   * case-sensitive.
   */
  private void handleAttribute(Reader  reader, SMSFallbackParms  model) throws EFXException, IOException { 
    
    String  attributeName = reader.localName;
    
    // Durations are parsed as longs, so values with a unit suffix or a fraction fail.
    if      ("EncryptionKeyDuration".equals(attributeName)) { model.setEncryptionKeyDuration (Long.parseLong(reader.value)); }
    else if ("SignatureKeyDuration" .equals(attributeName)) { model.setSignatureKeyDuration  (Long.parseLong(reader.value)); }    
    
  }
  
}
