/*
 * Binds a code element of the status request into a CodeType holding its text and an optional
 * fatal attribute. parse steps through events on the shared Reader. Attribute events go to
 * handleAttribute, text events set the value, and the first end event stops the loop.
 * CodesTypeBinder calls it for each code element, and it starts no child binders.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodeType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CodeTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader reader = bindingContext.reader;
            // Unlike the other binders, elementContext is used here only to track the name of the
            // latest start event, for the text check below.
            ExiBindingContext elementContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/onlineUpdateStatusRequest", bindingContext.name );
            ExiUtils.require( reader, 1, null, bindingContext.name );
            CodeType bindResult = new CodeType();
            
            // event 1 = element start, 2 and 9 = element end, 3 = attribute, 4 = text
            boolean isComplexTypeEnded = false;
            if ( reader.eventType == 2 || reader.eventType == 9 ) {
                isComplexTypeEnded = true;
            }
            
            int localPart = -1;
            while ( !isComplexTypeEnded ) {
                reader.next();
                localPart = -1; // clear the partial result for each event
                switch ( reader.eventType )  {
                    case 0:
                        throw new BinderException( "Invalid Xml format!" );
                    case 1:
                        // Once a child start is read, elementContext.name holds the child's name,
                        // so later text no longer counts as this element's value.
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
                    case 4:
                        localPart = 4;
                        break;
                    case 3:
                        localPart = 3;
                        break;
                }
                if ( localPart == 2 ) {
                    // an element ended without text gets an empty value
                    if ( reader.eventType == 2 && bindResult.getPrimitiveTypeValue() == null ) {
                        bindResult.setPrimitiveTypeValue( "" );
                    }
                    break;
                }
                // Attributes are handled as they arrive and do not end the loop.
                if ( localPart == 3 ) {
                    handleAttribute( reader, bindResult );
                }
                if ( localPart == 4 ) {
                    // Text counts only while elementContext.name still equals this binder's name,
                    // that is before any child start has been read.
                    if ( bindingContext.name.equals( elementContext.name ) ) {
                        // A null text is stored as ""; with several text events each overwrites
                        // the value, so the last one wins.
                        bindResult.setPrimitiveTypeValue( reader.value == null ? "" : reader.value );
                    }
                }
            }
            // Confirms the end event the loop stopped on before the result is returned.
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

    /**
     * Maps the current attribute event by local name to a code and sets the matching field; names
     * other than fatal leave the CodeType unchanged.
     */
    private void handleAttribute( Reader reader, CodeType bindResult ) throws EFXException, IOException {
        int attrName = -1;
        if ( "fatal".equals( reader.localName ) ) {
            attrName = 1;
        }
        switch ( attrName ) {
            case 1:
                // Booleans.parseBoolean converts the attribute text; a repeated fatal attribute
                // overwrites the earlier flag.
                bindResult.setFatal( Booleans.parseBoolean( reader.value ) );
                break;
        }
    }
}
