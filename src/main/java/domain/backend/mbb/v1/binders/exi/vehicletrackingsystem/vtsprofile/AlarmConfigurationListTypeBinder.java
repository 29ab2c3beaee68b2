package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfiguration;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfigurationListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binds a list element whose alarmConfiguration children each become one AlarmConfiguration entry,
 * kept in document order.
 */
public class AlarmConfigurationListTypeBinder implements IModelBinder {
  
  @Override
  public Object parse(BindingContext  bindingContext) throws domain.backend.mbb.v1.binders.BinderException {
    
    ExiBindingContext  context = (ExiBindingContext) bindingContext;
    Reader             reader  = context.reader;
    
    try { 
      
      // This one context is reused for every child; only its name changes before each nested
      // parse.
      ExiBindingContext nextBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsProfile", context.name);
      
      // FIXME: Should we always expect that you need a element in a class binder?
      //        And will the the element be put on the parent context.name?
      ExiUtils.require(reader, 1, null, context.name);
      
      // When no alarmConfiguration child appears, the list on the model stays null rather than
      // empty.
      AlarmConfigurationListType  model = new AlarmConfigurationListType();
      
      boolean  nextElement = true;
      
      // If it's an self closing tag, i.e. <foo/> 
      // we want to skip to next tag.
      if(reader.eventType == 2 || 
         reader.eventType == 9) {
        nextElement = false;
      }
      
      while (nextElement) {
        
        reader.next();
        
        // 1 = start element, 2 = end element, 9 = end of document
        switch(reader.eventType) {
          case 1:             
            
            nextBindingContext.name = reader.localName;          
            
            // Children with other names are not consumed, so the end of their subtree ends this
            // loop early.
            if      ("alarmConfiguration".equals(reader.localName)) {
              
              IModelBinder  binder = new AlarmConfigurationBinder();
              // The nested binder consumes the whole child up to its end event, so this loop
              // resumes after that child.
              Object        value  = binder.parse(nextBindingContext);
              
              // The list is created lazily, on the first child only.
              if (model.getAlarmConfiguration() == null) {
                model.setAlarmConfiguration(new ArrayList<>());
              }
              
              model.getAlarmConfiguration().add((AlarmConfiguration)value);
              
              
            }
            
            
            break;
            
            
          case 9:
          // With nested children consumed by their binders, this end event belongs to the list
          // element itself.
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
  
}
