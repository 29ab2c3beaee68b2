/*
 * Binds the content of an sfLoginResponse element into an SfLoginResponseType, whose only bound
 * child is ecuList. It is the middle of a chain on one shared Reader. SfLoginResponseBinder calls
 * it on the element start, and it passes an ecuList start to EcuListTypeBinder, which passes each
 * ecu to EcuTypeBinder. Each level returns at its end event so the level above can keep reading.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SfLoginResponseTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader reader = bindingContext.reader;
            // Child binders get this context with the name set to the child's local name when its
            // start event is read.
            ExiBindingContext elementContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", bindingContext.name );
            ExiUtils.require( reader, 1, null, bindingContext.name );
            SfLoginResponseType bindResult = new SfLoginResponseType();
            
            // event 1 = element start, 2 and 9 = element end
            boolean isComplexTypeEnded = false;
            // An element already at an end event yields an SfLoginResponseType with no ecuList.
            if ( reader.eventType == 2 || reader.eventType == 9 ) {
                isComplexTypeEnded = true;
            }
            
            int localPart = -1;
            IModelBinder subbinder = null;
            while ( !isComplexTypeEnded ) {
                reader.next();
                localPart = -1; // clear the partial result for each event
                switch ( reader.eventType )  {
                    case 0:
                        throw new BinderException( "Invalid Xml format!" );
                    case 1:
                        elementContext.name = reader.localName;
                        localPart = 1;
                        break;
                    case 2:
                        isComplexTypeEnded = true;
                        localPart = 2;
                        break;
                    case 9:
                        isComplexTypeEnded = true;
                        localPart = 2;
                        break;
                }
                if ( localPart == 1 ) {
                    // Only ecuList starts are bound; other child names get no binder and the loop
                    // reads on.
                    if ( "ecuList".equals( reader.localName ) ) {
                        subbinder = new EcuListTypeBinder();
                        Object result = subbinder.parse( elementContext );
                        // setEcuList runs for each ecuList start, so a repeated one replaces the
                        // earlier list.
                        bindResult.setEcuList( (EcuListType) result );
                    }
                }
                // EcuListTypeBinder returns at its own end, so the end event read here closes the
                // sfLoginResponse content.
                if ( localPart == 2 ) {
                    break;
                }
            }
            // Called with event 2 so SfLoginResponseBinder gets the reader back on this element's
            // end.
            ExiUtils.require( reader, 2, null, null );
            bindingContext.model = bindResult;
            return bindResult;
        } catch (NumberFormatException ex) {
            Log.e( getClass().getName(), "Error while trying to parse string into a number", ex );
            throw new BinderException( ex.getMessage(), ex );
        } catch (IOException ex) {
            Log.e( getClass().getName(), "I/O error while binding", ex );
            throw new BinderException( ex.getMessage(), ex );
        } catch (EFXException ex) {
            Log.e( getClass().getName(), "EXI decoder error", ex );
            throw new BinderException( ex.getMessage(), ex );
        }
    }
}
