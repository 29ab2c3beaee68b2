/*
 * Reads a SyncGroupMetaDataListType from the EXI reader. It requires its start element and then
 * walks events, delegating each syncGroupMetaData start element to SyncGroupMetaDataTypeBinder
 * through a shared child context. It appends each result to a list that is created on first use.
 * Iteration ends on event type 2 or 9, after which the end element is required and the model is
 * returned and placed on the caller's context. Decoder, I/O and number errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * <xs:complexType name="SyncGroupMetaDataListType">
 */
public class SyncGroupMetaDataListTypeBinder implements IModelBinder {
	
    @Override
    public Object parse(BindingContext bindingContext)
                             throws BinderException {
            try{
                    ExiBindingContext exiBindingContext = (ExiBindingContext)bindingContext;
                    Reader reader = exiBindingContext.reader;
                    // This single child context is reused for every syncGroupMetaData item. It
                    // carries the same reader, so the child binder and this loop advance one
                    // shared stream.
                    ExiBindingContext context = new ExiBindingContext(reader, null, 
                    		"http://www.vw.com/mbb/psoCommonTypes", exiBindingContext.name);
                    // Start Element
                    ExiUtils.require(reader, 1, null, exiBindingContext.name); //$NON-NLS-1$
                     
                    SyncGroupMetaDataListType model = new SyncGroupMetaDataListType();
                            
                    // Check if this is the end (end element or end document).
                    if (reader.eventType == 2 || reader.eventType == 9 ){
                            // do nothing
                    } else {
                            // Element Content
                            boolean interactRunning = true;
                            do{
                                    // Advancing first is needed because the reader is still on
                                    // this element's start, or on the previous child's end, when
                                    // the body begins.
                                    reader.next();
                                    switch (reader.eventType){
                                            case 0:
                                                    // Event type 0 makes the bind fail with a
                                                    // BinderException.
                                                    throw new BinderException("Invalid Xml format!"); //$NON-NLS-1$
                                            case 1:
                                                    // This is set before delegation because
                                                    // SyncGroupMetaDataTypeBinder starts by requiring a
                                                    // start element with context.name.
                                                    context.name = reader.localName;
                                                    // Start elements with any other name receive no
                                                    // binder and are passed over. The loop keeps reading
                                                    // the events after them.
                                                    if("syncGroupMetaData".equals((reader.localName))){ //$NON-NLS-1$
                                                            IModelBinder binder1 = new SyncGroupMetaDataTypeBinder();
                                                            Object item = binder1.parse(context);

                                                            // The list is made on the first item. For example,
                                                            // two syncGroupMetaData elements give a list of size
                                                            // 2, in document order.
                                                            if (model.getSyncGroupMetaData() == null){
                                                                    model.setSyncGroupMetaData(new ArrayList<SyncGroupMetaDataType>());
                                                            }
                                                            // SyncGroupMetaDataTypeBinder returns its
                                                            // SyncGroupMetaDataType model and also leaves it in
                                                            // context.model, so the cast here holds.
                                                            model.getSyncGroupMetaData().add((SyncGroupMetaDataType)item);
                                                    }
                                            break;
                                            // Any other event type matches no case, and the loop
                                            // just moves on.
                                            case 2:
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
