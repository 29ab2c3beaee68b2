package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CrankInhibitionParms;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds CrankInhibitionParms from attributes, which mix a numeric wait time with two boolean
 * flags.
 */
public class CrankInhibitionParmsBinder implements IModelBinder {
  
  @Override
  public Object parse(BindingContext  bindingContext) throws domain.backend.mbb.v1.binders.BinderException {
    
    ExiBindingContext  context = (ExiBindingContext) bindingContext;
    Reader             reader  = context.reader;
    
    try { 
      
      // The nested context is never passed on, because no child element is bound.
      ExiBindingContext nextBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsProfile", context.name);
      
      // FIXME: Should we always expect that you need a element in a class binder?
      //        And will the the element be put on the parent context.name?
      ExiUtils.require(reader, 1, null, context.name);
      
      // Missing attributes leave the matching fields unset.
      CrankInhibitionParms  model = new CrankInhibitionParms();
      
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
          // Any end event stops the loop, so this element should contain no nested elements.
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
      // Raised when engineLockTimeToWait is not a valid long, for example "10s".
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
   * Unrecognised attributes are ignored; a later duplicate replaces the earlier value.
   */
  private void handleAttribute(Reader  reader, CrankInhibitionParms  model) throws EFXException, IOException { 
    
    String  attributeName = reader.localName;
    
    // The wait time is a long, so values outside the 64-bit range fail the parse.
    if      ("engineLockTimeToWait"              .equals(attributeName)) { model.setEngineLockTimeToWait               (Long.parseLong(reader.value)); }
    else if ("enableCrankInhibitionOnArmed"      .equals(attributeName)) { model.setEnableCrankInhibitionOnArmed       (Booleans.parseBoolean(reader.value)); }
    else if ("enableCrankInhibitionOnGSMJamming" .equals(attributeName)) { model.setEnableCrankInhibitionOnGSMJamming  (Booleans.parseBoolean(reader.value)); }       
    
  }
  
}
