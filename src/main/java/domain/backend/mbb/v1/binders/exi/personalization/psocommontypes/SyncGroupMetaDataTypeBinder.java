/*
 * Fills one SyncGroupMetaDataType from the EXI reader. Each child start element is matched by
 * local name, and its text is read through SimpleTypeBinder with a shared child context. The
 * clientTimestamp text goes through DatatypeHandler.parseDateTime. The processCode, revisionNumber
 * and syncGroupNumber texts go through Long.parseLong. The loop ends on event type 2 or 9, then
 * the end element is required and the model is returned and stored in the caller's context. A
 * malformed or out-of-range number becomes a BinderException that wraps the NumberFormatException.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * <xs:complexType name="SyncGroupMetaDataType">
 */
public class SyncGroupMetaDataTypeBinder implements IModelBinder {
	
    /**
     * The context must be an ExiBindingContext positioned so that its reader's start element
     * matches context.name. SyncGroupMetaDataListTypeBinder sets that name before calling this
     * method.
     */
    @Override
    public Object parse(BindingContext bindingContext)
                             throws BinderException {
            try{
                    ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
                    Reader reader = exiBindingContext.reader;
                    // The child context shares this method's reader, so each SimpleTypeBinder call
                    // consumes the value events from the same stream. Its name is replaced for
                    // every child.
                    ExiBindingContext context = new ExiBindingContext(reader, null, 
                    		"http://www.vw.com/mbb/psoCommonTypes", exiBindingContext.name);
                    // Start Element
                    ExiUtils.require(reader, 1, null, exiBindingContext.name); //$NON-NLS-1$
                     
                    SyncGroupMetaDataType model = new SyncGroupMetaDataType();
                            
                    // Check if this is the end (end element or end document).
                    if (reader.eventType == 2 || reader.eventType == 9 ){
                            // do nothing
                    } else {
                            // Element Content
                            boolean interactRunning = true;
                            do{
                                    // The reader is advanced at the start of each pass, past the
                                    // start element first and past each child's value after that.
                                    reader.next();
                                    switch (reader.eventType){
                                            case 0:
                                                    // Event type 0 aborts with a BinderException, and
                                                    // the model built so far is dropped.
                                                    throw new BinderException("Invalid Xml format!"); //$NON-NLS-1$
                                            case 1:
                                                    // SimpleTypeBinder learns the element's name only
                                                    // from this field, so it is set before any branch
                                                    // below calls the binder.
                                                    context.name = reader.localName;
                                                    // The names are distinct, so the order of these
                                                    // tests does not matter. Start elements with any
                                                    // other name are skipped, and no setter is called
                                                    // for them.
                                                    if("clientTimestamp".equals((reader.localName))){ //$NON-NLS-1$
                                                            IModelBinder binder1 = new SimpleTypeBinder();
                                                            Object property = binder1.parse(context); 
                                                         
                                                            // The timestamp text is handed to
                                                            // DatatypeHandler.parseDateTime. The cast assumes
                                                            // SimpleTypeBinder returned a String.
                                                            model.setClientTimestamp(DatatypeHandler.parseDateTime((String)property));
                                                                                                                          
                                                    } else                                   
                                                    if("processCode".equals((reader.localName))){ //$NON-NLS-1$
                                                            IModelBinder binder1 = new SimpleTypeBinder();
                                                            Object property = binder1.parse(context); 
                                                         
                                                            // For example, "42" becomes 42L. A value like "4.2"
                                                            // throws NumberFormatException, which the catch
                                                            // below logs and wraps in a BinderException.
                                                            model.setProcessCode(Long.parseLong((String)property));
                                                                                                                          
                                                    } else                                   
                                                    if("revisionNumber".equals((reader.localName))){ //$NON-NLS-1$
                                                            IModelBinder binder1 = new SimpleTypeBinder();
                                                            Object property = binder1.parse(context); 
                                                         
                                                            // Values beyond the long range also fail. For
                                                            // example, "9223372036854775808" is one more than
                                                            // Long.MAX_VALUE and throws NumberFormatException
                                                            // instead of wrapping around.
                                                            model.setRevisionNumber(Long.parseLong((String)property));
                                                                                                                          
                                                    } else                                   
                                                    if("syncGroupNumber".equals((reader.localName))){ //$NON-NLS-1$
                                                            IModelBinder binder1 = new SimpleTypeBinder();
                                                            Object property = binder1.parse(context); 
                                                         
                                                            // If syncGroupNumber appears twice, the later value
                                                            // replaces the earlier one, as for every field here.
                                                            model.setSyncGroupNumber(Long.parseLong((String)property));
                                                    }
                                            break;
                                            case 2:
                                            // The loop ends on either end element or end document.
                                            // The end-element require below runs in both cases.
                                            case 9:
                                                    interactRunning = false;
                                            break;
                                    }
                            } while(interactRunning);
                    }
                    
                    // End Element
                    ExiUtils.require(reader, 2, null, null); //$NON-NLS-1$

                    exiBindingContext.model = model;
                    return model;
            } catch (NumberFormatException e) {
                Log.e(getClass().getName(), "Error while trying to parse string into a number", e); //$NON-NLS-1$
                throw new BinderException(e.getMessage(), e);
            } catch (IOException e) {
                Log.e(getClass().getName(), "I/O error while binding", e); //$NON-NLS-1$
                throw new BinderException(e.getMessage(), e);
            } catch (EFXException e) {
                Log.e(getClass().getName(), "EXI decoder error", e); //$NON-NLS-1$
                throw new BinderException(e.getMessage(), e);
            }
    }
    
}
